package pt.edp.solar.presentation.feature.autentication

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.edp.solar.AppTestRunner
import pt.edp.solar.AppTestSupport.launch
import pt.edp.solar.AppTestSupport.screenText
import pt.edp.solar.AppTestSupport.tap
import pt.edp.solar.presentation.feature.autentication.AuthUi.await
import pt.edp.solar.presentation.feature.autentication.AuthUi.backend
import pt.edp.solar.presentation.feature.autentication.AuthUi.enter
import pt.edp.solar.presentation.feature.autentication.AuthUi.tick

/**
 * Waits until the quiet tap on the register entry succeeds and the tax number form shows. It then
 * types into the form's first field, runs tick() and presses continue, so every test starts from
 * the answer to that tax number.
 */
private fun openRegisterWith(nif: String) {
    launch()
    await { tap("Registar", quiet = true) }
    await { "NIF" in screenText() }
    enter(0, nif)
    tick()
    tap("Continuar")
}

/** Registration with the tax number, contact request, help and password recovery from the start screen. */
@RunWith(AppTestRunner::class)
class RegisterWithTaxNumberTest {
    @Test
    fun aSolarClientRegistersWithTaxNumberAndEmail() {
        try {
            openRegisterWith("234567890")
            await { "Enviámos um e-mail para validar a sua conta." in screenText() && "NIF" !in screenText() }
            enter(0, "rui.costa@exemplo.pt")
            tap("Continuar")
            await { "Registo efetuado" in screenText() }
            assertTrue(backend { customer("234567890")["ssoUser"].asBoolean })
        } finally {
            backend { customer("234567890").addProperty("ssoUser", false) }
        }
    }
}

@RunWith(AppTestRunner::class)
class AskToBeContactedTest {
    @Test
    fun aClientWithoutEmailAsksToBeContacted() {
        openRegisterWith("999999990")
        await { "Não encontrámos este NIF." in screenText() }
        enter(0, "345678901")
        tap("Continuar")
        await { "Pedir contacto" in screenText() && "NIF" !in screenText() }
        enter(0, "marta.lopes@exemplo.pt")
        enter(1, "912345678")
        tap("Pedir contacto")
        await { "Pedido enviado" in screenText() }
        // last with a matching nif picks the newest request for this tax number, so requests
        // already in the seed do not count. last throws if none matches.
        val request = backend { seed.getAsJsonArray("contactRequests").map { it.asJsonObject }.last { it["nif"].asString == "345678901" } }
        assertEquals("marta.lopes@exemplo.pt", request["email"].asString)
        assertEquals("912345678", request["contact"].asString)
    }
}

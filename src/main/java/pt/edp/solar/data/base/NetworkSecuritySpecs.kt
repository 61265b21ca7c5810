/*
 * Holds certificate pin lists per host, read from an XML resource, and exposes them as a mutable
 * map by forwarding every map operation to an internal HashMap. The constructor parses the
 * resource once. A null parser leaves the map empty, and an IO or XML error is logged through
 * Timber while the map keeps whatever domains were read before the error. Each pin is stored with
 * a sha256/ prefix added to the pin text.
 */
package pt.edp.solar.data.base

import android.content.res.XmlResourceParser
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber

class NetworkSecuritySpecs(resourceParser: XmlResourceParser?) : MutableMap<String, MutableList<String>> {
    /**
     * Keys are the domain text; values are pin lists in document order.
     */
    private val mapHostToKeyPins: MutableMap<String, MutableList<String>> = HashMap()

    init {
        if (resourceParser != null) {
            try {
                parseXML(resourceParser)
            } catch (e: IOException) {
                Timber.e("Network security specs: " + e.message)
            } catch (e: XmlPullParserException) {
                Timber.e("Network security specs: " + e.message)
            }
        }
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, MutableList<String>>>
        get() = mapHostToKeyPins.entries
    override val keys: MutableSet<String>
        get() = mapHostToKeyPins.keys
    override val values: MutableCollection<MutableList<String>>
        get() = mapHostToKeyPins.values
    override val size: Int
        get() = mapHostToKeyPins.size

    override fun isEmpty(): Boolean {
        return mapHostToKeyPins.isEmpty()
    }

    override fun containsKey(key: String): Boolean {
        return mapHostToKeyPins.containsKey(key)
    }

    override fun containsValue(value: MutableList<String>): Boolean {
        return mapHostToKeyPins.containsValue(value)
    }

    override fun get(key: String): MutableList<String>? {
        return mapHostToKeyPins[key]
    }

    override fun put(key: String, value: MutableList<String>): MutableList<String>? {
        return mapHostToKeyPins.put(key, value)
    }

    override fun remove(key: String): MutableList<String>? {
        return mapHostToKeyPins.remove(key)
    }

    override fun putAll(from: Map<out String, MutableList<String>>) {
        return mapHostToKeyPins.putAll(from)
    }

    override fun clear() {
        return mapHostToKeyPins.clear()
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun parseXML(parser: XmlResourceParser) {
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                val name = parser.name

                // The domain's text becomes the key and its list is reset to empty, so a domain
                // that appears twice keeps only the pins from its later entry.
                if (name == "domain") {
                    val domain = parser.nextText()
                    mapHostToKeyPins[domain] = ArrayList()

                    // advance the parser to the pin-set tag
                    parser.next()
                    // When pin-set directly follows the domain end tag, the first step lands on
                    // pin-set and this one on its first pin, which the loop below expects.
                    parser.next()

                    // start parsing all pins
                    while (parser.name == "pin") {
                        // nextText leaves the parser on the pin end tag and next() moves to the
                        // following event; the loop stops at the first event not named pin, such
                        // as the pin-set end tag.
                        put(domain, "sha256/" + parser.nextText())
                        parser.next()
                    }
                }
            }

            // After a domain block, this moves past the event on which the pin loop stopped.
            eventType = parser.next()
        }
    }

    /**
     * Appends one pin to the host's list, creating the list on first use, and returns the stored
     * list itself; putting x twice for one host gives [x, x].
     */
    fun put(key: String, value: String): List<String> {
        if (mapHostToKeyPins.containsKey(key)) {
            mapHostToKeyPins[key]!!.add(value)
        } else {
            mapHostToKeyPins[key] = mutableListOf(value)
        }

        return mapHostToKeyPins[key]!!
    }
}

/*
 * Builds the user-management, house, mail, victory, privacy-policy and notification-subscription
 * use cases for the Dagger graph. Every provider takes the same three dependencies from the graph:
 * a Scheduler, an AccountManagerProtocol and the concrete UserManagementRepositoryImpl. Each
 * passes them straight into a constructor, so all these objects share whatever instances those
 * bindings hand out. No provider has a scope annotation, so Dagger calls the method again and
 * builds a fresh object wherever its type is injected. One provider exposes RedyMailStateManager
 * under the RedyMailPublisher type, and the two notification providers bind under their inferred
 * return types.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides
import pt.edp.solar.data.repository.UserManagementRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.pubsub.RedyMailPublisher
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.state.RedyMailStateManager
import pt.edp.solar.domain.usecase.notifications.UseCaseSubscribeToNotifications
import pt.edp.solar.domain.usecase.notifications.UseCaseUnsubscribeFromNotifications
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAcceptPrivacyPolicy
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAddUserHouse
import pt.edp.solar.domain.usecase.usermanagement.UseCaseConfirmationAccount
import pt.edp.solar.domain.usecase.usermanagement.UseCaseDeleteRedyMail
import pt.edp.solar.domain.usecase.usermanagement.UseCaseDeleteUserFromHouse
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetPrivacyPolicy
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMail
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMailList
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyVictory
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyVictoryList
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMail
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMailList
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyVictory
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUser
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUserHouse

/**
 * Holds no state; Dagger calls these methods only when a component that includes this module needs
 * one of the returned types. Because every repository parameter is typed as the Impl class, the
 * graph must supply UserManagementRepositoryImpl itself, not only an interface it implements.
 */
@Module
class UserManagementUseCases {

    /**
     * The account manager is passed as the use case's accountPreferences argument, and named
     * arguments keep that mapping correct even if the constructor's parameter order changes.
     */
    @Provides
    internal fun provideUseCaseGetUserInfo(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseGetUserInfo = UseCaseGetUserInfo(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * Wired the same way as the user-info provider, and unscoped, so each injection site receives
     * its own UseCaseGetHouseUsers.
     */
    @Provides
    internal fun provideUseCaseGetHouseUsers(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseGetHouseUsers = UseCaseGetHouseUsers(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * Dagger selects this method by its declared return type, so a second provider of
     * UseCaseUpdateUser in the same component would fail the graph as a duplicate binding.
     */
    @Provides
    internal fun provideUseCaseUpdateUser(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseUpdateUser = UseCaseUpdateUser(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * Any parameter added to the UseCaseAddUserHouse constructor must also be added here and
     * passed on, because this method calls that constructor directly.
     */
    @Provides
    internal fun provideUseCaseAddUserHouse(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseAddUserHouse = UseCaseAddUserHouse(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * Marked internal, so only code in the same Kotlin module can call it directly; the generated
     * factory lives in that module and still reaches it.
     */
    @Provides
    internal fun provideUseCaseUpdateUserHouse(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseUpdateUserHouse = UseCaseUpdateUserHouse(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * Returns a new UseCaseGetHouseAccess on every call; nothing is cached here.
     */
    @Provides
    internal fun provideUseCaseGetHouseAccess(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseGetHouseAccess = UseCaseGetHouseAccess(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * Only constructs the delete use case with the shared dependencies; the removal is carried out
     * by the use case and repository, not by this factory.
     */
    @Provides
    internal fun provideUseCaseDeleteUserFromHouse(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseDeleteUserFromHouse = UseCaseDeleteUserFromHouse(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * Builds the account-confirmation use case from the same three graph dependencies as the house
     * providers.
     */
    @Provides
    internal fun provideUseCaseConfirmationAccount(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseConfirmationAccount = UseCaseConfirmationAccount(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * Starts the mail group: list, single item, update and delete providers all take the identical
     * parameter set, so a change to the shared dependencies must be repeated in each of them.
     */
    @Provides
    internal fun provideUseCaseGetRedyMailList(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseGetRedyMailList = UseCaseGetRedyMailList(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    @Provides
    internal fun provideUseCaseGetRedyMail(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseGetRedyMail = UseCaseGetRedyMail(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * The update and delete mail providers differ from the getters only in the class they
     * construct.
     */
    @Provides
    internal fun provideUseCaseUpdateRedyMail(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseUpdateRedyMail = UseCaseUpdateRedyMail(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    @Provides
    internal fun provideUseCaseDeleteRedyMail(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseDeleteRedyMail = UseCaseDeleteRedyMail(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * The victory providers mirror the mail ones with a list getter, a single getter and an
     * updater, all built from the same repository.
     */
    @Provides
    internal fun provideUseCaseGetRedyVictoryList(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseGetRedyVictoryList = UseCaseGetRedyVictoryList(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    @Provides
    internal fun provideUseCaseGetRedyVictory(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseGetRedyVictory = UseCaseGetRedyVictory(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    @Provides
    internal fun provideUseCaseUpdateRedyVictory(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseUpdateRedyVictory = UseCaseUpdateRedyVictory(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * Passes its arguments positionally in the order scheduler, account manager, repository, which
     * must match RedyMailStateManager's constructor, while injectors see only the
     * RedyMailPublisher type. Being unscoped, two classes that inject RedyMailPublisher each hold
     * a distinct RedyMailStateManager object.
     */
    @Provides
    internal fun provideRedyMailPublisher(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): RedyMailPublisher = RedyMailStateManager(
        scheduler,
        accountManager,
        repository
    )

    /**
     * Public and with no declared return type, so the binding key is the inferred
     * UseCaseSubscribeToNotifications; the repository reaches the use case under the parameter
     * name messagingRepository.
     */
    @Provides
    fun provideNewSubscribeToNotifications(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        messagingRepository: UserManagementRepositoryImpl
    ) = UseCaseSubscribeToNotifications(
        scheduler = scheduler,
        accountPreferences = accountManager,
        messagingRepository = messagingRepository
    )

    /**
     * Mirrors the subscribe provider, and because no return type is declared, changing the
     * constructed class here also changes the type Dagger binds.
     */
    @Provides
    fun provideUnsubscribeFromNotifications(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        messagingRepository: UserManagementRepositoryImpl
    ) = UseCaseUnsubscribeFromNotifications(
        scheduler = scheduler,
        accountPreferences = accountManager,
        messagingRepository = messagingRepository
    )

    /**
     * The accept and get privacy-policy providers use the same three dependencies as the rest of
     * the module.
     */
    @Provides
    internal fun provideUseCaseAcceptPrivacyPolicy(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseAcceptPrivacyPolicy = UseCaseAcceptPrivacyPolicy(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    @Provides
    internal fun provideUseCaseGetPrivacyPolicy(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseGetPrivacyPolicy = UseCaseGetPrivacyPolicy(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )

    /**
     * Kept apart from the other mail providers but built the same way, with accountManager routed
     * to accountPreferences by name.
     */
    @Provides
    internal fun provideUseCaseUpdateRedyMailList(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: UserManagementRepositoryImpl
    ): UseCaseUpdateRedyMailList = UseCaseUpdateRedyMailList(
        scheduler = scheduler,
        accountPreferences = accountManager,
        repository = repository,
    )
}

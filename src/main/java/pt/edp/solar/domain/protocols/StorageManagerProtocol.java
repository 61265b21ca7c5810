/*
 * Defines the storage contract for account-scoped app data. It covers houses and the default or
 * current house, per-house notification and tax settings, and smart meter, gas meter and box
 * identifiers. It also covers OAuth and report credentials, the subscriber profile, module lists
 * and their state variables, and several one-off flags. Most values have a save or set method
 * paired with a getter, so callers write a value and read it back later through the same
 * interface.
 */
package pt.edp.solar.domain.protocols;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.com.calrozo.solar.remote.model.dto.SubscriberDTO;
import pt.com.calrozo.solar.remote.model.dto.aws.House;
import pt.com.calrozo.solar.remote.model.dto.aws.Module;
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariables;
import pt.com.calrozo.solar.remote.model.dto.aws.reports.ReportAuthCredentialsDTO;
import pt.edp.solar.core.Encryption;
import pt.edp.solar.data.base.network.CSideAppServiceSub;
import pt.edp.solar.data.base.network.OAuthCredentials;

public interface StorageManagerProtocol {


    void saveHouses(List<House> houses);

    List<House> getHouses();

    HashMap<String, CSideAppServiceSub> getSubs();

    /**
     * Returns a boxed Float while saveContractedPower takes a primitive, so the return type allows
     * an unset value to come back as null.
     */
    Float getContractedPower();

    void saveContractedPower(float power);

    String getProductionSmartMeterId();

    void saveProductionSmartMeterId(String productionSmartId);

    String getUserIdentifier();

    void saveUserIdentifier(String userIdentifier);

    String getDefaultHouseId();

    String getHouseByUserId(String userId);

    Map<String, Boolean> getNotificationByHouse(String houseId);

    void setDefaultHouseByUser(String userId, String houseId);

    /**
     * Keyed by user id, whereas getNotificationByHouse reads by house id; the two methods are
     * declared with different keys.
     */
    void saveNotificationsByHouse(String userId, Map<String, Boolean> notifies);

    void saveDefaultHouseId(String houseId);

    boolean isWalkthroughSeen();

    OAuthCredentials getOAuthCredentials();

    ReportAuthCredentialsDTO getReportsOAuthCredentials();

    void saveReportsOAuthCredentials(ReportAuthCredentialsDTO credentials);

    Encryption getPBEKey();

    SubscriberDTO getUserData();

    void saveUserData(SubscriberDTO user);

    void clearAccountData();

    List<ModuleStateVariables> getModulesStateVariables();
    boolean getReceivePushNotification(String houseId);

    void saveReceivePushNotifications(String houseId, boolean notify);

    void saveModulesStateVariables(List<ModuleStateVariables> modulesStateVariables);

    void saveRawModules(List<Module> modules);

    List<Module> getRawModules();

    void setIsTaxIncluded(String houseId, boolean isTaxIncluded);

    /**
     * The tax flag is keyed by house id, so callers must pass the same id they used with
     * setIsTaxIncluded.
     */
    boolean isTaxIncluded(String houseId);

    void setAccountType(AccountManagerProtocol.AccountType accountType);

    House getCurrentHouse();

    AccountManagerProtocol.AccountType getAccountType();

    void saveSmartMeterId(String smartMeterId);

    String  getSmartMeterId();

    void saveDefaultGasMeter(String gasMeter);

    void saveDefaultLongGasMeter(String longGasMeter);

    void saveDefaultRedyBoxId(String redyBox);

    void saveDefaultLongRedyBoxId(String longRedyBox);

    void saveGasDeviceMAC(String gasDeviceMAC);

    Module getModule(String name);

    void setShouldCleanCache(boolean cleanCache);

    boolean getShouldCleanCache();

    void setValidGcmToken(boolean isGcmTokenValid);

    boolean isGcmTokenValid();

    boolean isScheduleCoachmarkSeen(String key);

    void saveHasBattery(boolean hasBattery);
}

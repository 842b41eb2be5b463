// Stand-in for the host's data model TenderUserSettings.
package dtv.xst.dao.tnd;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITenderUserSettings extends IDataModel {

    List<ITenderUserSettingsProperty> getProperties();

    default void addTenderUserSettingsProperty(ITenderUserSettingsProperty argChild) {
        getProperties().add(argChild);
    }
}

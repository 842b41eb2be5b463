// Stand-in for the host's data model PartyCrossReference.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPartyCrossReference extends IDataModel {

    List<IPartyCrossReferenceProperty> getProperties();

    default void addPartyCrossReferenceProperty(IPartyCrossReferenceProperty argChild) {
        getProperties().add(argChild);
    }
}

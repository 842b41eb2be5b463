// Stand-in for the host's data model MerchHierarchyLevel.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IMerchHierarchyLevel extends IDataModel {

    List<IMerchHierarchyLevelProperty> getProperties();

    default void addMerchHierarchyLevelProperty(IMerchHierarchyLevelProperty argChild) {
        getProperties().add(argChild);
    }
}

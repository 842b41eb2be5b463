// Stand-in for the host's data model MerchandiseHierarchy.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IMerchandiseHierarchy extends IDataModel {

    List<IMerchandiseHierarchyProperty> getProperties();

    default void addMerchandiseHierarchyProperty(IMerchandiseHierarchyProperty argChild) {
        getProperties().add(argChild);
    }
}

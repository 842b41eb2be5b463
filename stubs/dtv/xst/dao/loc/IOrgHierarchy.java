// Stand-in for the host's data model OrgHierarchy.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IOrgHierarchy extends IDataModel {

    IOrgHierarchy getParentElement();

    void setParentElement(IOrgHierarchy argValue);

    List<IOrgHierarchyProperty> getProperties();

    default void addOrgHierarchyProperty(IOrgHierarchyProperty argChild) {
        getProperties().add(argChild);
    }
}

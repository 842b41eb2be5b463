// Stand-in for the host's data model RestrictionMappingProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IRestrictionMappingProperty extends IDataModel {
}

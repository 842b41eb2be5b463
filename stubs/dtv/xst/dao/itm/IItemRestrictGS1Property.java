// Stand-in for the host's data model ItemRestrictGS1Property.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemRestrictGS1Property extends IDataModel {
}

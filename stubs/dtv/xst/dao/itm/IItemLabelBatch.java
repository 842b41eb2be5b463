// Stand-in for the host's data model ItemLabelBatch.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemLabelBatch extends IDataModel {

    IItem getItem();

    void setItem(IItem argValue);

    List<IItemLabelBatchProperty> getProperties();

    default void addItemLabelBatchProperty(IItemLabelBatchProperty argChild) {
        getProperties().add(argChild);
    }
}

// Stand-in for the host's data model RainCheck.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.itm.IItem;

import java.util.List;

public interface IRainCheck extends IDataModel {

    IItem getItem();

    void setItem(IItem argValue);

    List<IRainCheckProperty> getProperties();

    default void addRainCheckProperty(IRainCheckProperty argChild) {
        getProperties().add(argChild);
    }
}

// Stand-in for the host's data model PafNfeTrans.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeTrans extends IDataModel {

    List<IPafNfeTransProperty> getProperties();

    default void addPafNfeTransProperty(IPafNfeTransProperty argChild) {
        getProperties().add(argChild);
    }
}

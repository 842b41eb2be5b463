// Stand-in for the host's data model PafNfeTender.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeTender extends IDataModel {

    List<IPafNfeTenderProperty> getProperties();

    default void addPafNfeTenderProperty(IPafNfeTenderProperty argChild) {
        getProperties().add(argChild);
    }
}

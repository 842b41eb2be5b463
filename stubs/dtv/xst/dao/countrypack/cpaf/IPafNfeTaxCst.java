// Stand-in for the host's data model PafNfeTaxCst.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeTaxCst extends IDataModel {

    List<IPafNfeTaxCstProperty> getProperties();

    default void addPafNfeTaxCstProperty(IPafNfeTaxCstProperty argChild) {
        getProperties().add(argChild);
    }
}

// Stand-in for the host's data model PafNfeItem.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeItem extends IDataModel {

    List<IPafNfeItemProperty> getProperties();

    default void addPafNfeItemProperty(IPafNfeItemProperty argChild) {
        getProperties().add(argChild);
    }
}

// Stand-in for the host's data model TaxBracket.
package dtv.xst.dao.tax;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITaxBracket extends IDataModel {

    List<ITaxBracketProperty> getProperties();

    default void addTaxBracketProperty(ITaxBracketProperty argChild) {
        getProperties().add(argChild);
    }
}

// Stand-in for the host's data model DealDocumentXref.
package dtv.xst.dao.prc;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.doc.IDocumentDefinition;

import java.util.List;

public interface IDealDocumentXref extends IDataModel {

    List<IDeal> getDeals();

    List<IDocumentDefinition> getDocDefinitions();

    List<IDealDocumentXrefProperty> getProperties();

    default void addDeal(IDeal argChild) {
        getDeals().add(argChild);
    }

    default void addDocumentDefinition(IDocumentDefinition argChild) {
        getDocDefinitions().add(argChild);
    }

    default void addDealDocumentXrefProperty(IDealDocumentXrefProperty argChild) {
        getProperties().add(argChild);
    }
}

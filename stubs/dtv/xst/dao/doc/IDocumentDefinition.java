// Stand-in for the host's data model DocumentDefinition.
package dtv.xst.dao.doc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDocumentDefinition extends IDataModel {

    List<IDocumentDefinitionProperties> getDocDefProperties();

    List<IDocumentDefinitionProperty> getProperties();

    default void addDocumentDefinitionProperties(IDocumentDefinitionProperties argChild) {
        getDocDefProperties().add(argChild);
    }

    default void addDocumentDefinitionProperty(IDocumentDefinitionProperty argChild) {
        getProperties().add(argChild);
    }
}

// Stand-in for the host's data model Document.
package dtv.xst.dao.doc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDocument extends IDataModel {

    IDocumentDefinition getDocumentDefinition();

    void setDocumentDefinition(IDocumentDefinition argValue);

    List<IDocumentProperty> getProperties();

    default void addDocumentProperty(IDocumentProperty argChild) {
        getProperties().add(argChild);
    }
}

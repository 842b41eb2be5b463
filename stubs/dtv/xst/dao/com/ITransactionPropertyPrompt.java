// Stand-in for the host's data model TransactionPropertyPrompt.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITransactionPropertyPrompt extends IDataModel {

    List<ITransactionPropertyPromptProperty> getProperties();

    default void addTransactionPropertyPromptProperty(ITransactionPropertyPromptProperty argChild) {
        getProperties().add(argChild);
    }
}

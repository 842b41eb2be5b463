// Stand-in for the host's data model DocumentLineItem.
package dtv.xst.dao.doc;

import dtv.xst.dao.trl.IRetailTransactionLineItem;

public interface IDocumentLineItem extends IRetailTransactionLineItem {

    IDocument getDocument();

    void setDocument(IDocument argValue);
}

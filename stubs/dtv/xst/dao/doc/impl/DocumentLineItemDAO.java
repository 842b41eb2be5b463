// Stand-in for the host's DAO behind DocumentLineItem models.
package dtv.xst.dao.doc.impl;

import dtv.xst.dao.trl.impl.RetailTransactionLineItemDAO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentLineItemDAO extends RetailTransactionLineItemDAO {

    private String documentId;
    private String documentType;
    private String seriesId;
    private String activityCode;
}

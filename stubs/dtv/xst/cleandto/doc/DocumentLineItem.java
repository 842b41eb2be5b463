// Stand-in for the host's clean DTO DocumentLineItem.
package dtv.xst.cleandto.doc;

import dtv.xst.cleandto.trl.RetailTransactionLineItem;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentLineItem extends RetailTransactionLineItem {

    private String documentId;
    private String documentType;
    private String seriesId;
    private String activityCode;
    private Document document;
}

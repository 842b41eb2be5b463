// Stand-in for the host's key of DocumentLineItemNoteProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DocumentLineItemNotePropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private String inventoryDocumentLineNumber;
    private String noteId;
    private String propertyCode;
}

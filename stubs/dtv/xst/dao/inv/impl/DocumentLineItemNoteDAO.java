// Stand-in for the host's DAO behind DocumentLineItemNote models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentLineItemNoteDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private String inventoryDocumentLineNumber;
    private String noteId;
    private String noteDatetimestamp;
    private String noteType;
    private String note;
    private String recordCreationType;
    private String creatorPartyId;
}

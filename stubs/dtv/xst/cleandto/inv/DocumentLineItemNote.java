// Stand-in for the host's clean DTO DocumentLineItemNote.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.crm.Party;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentLineItemNote extends AbstractCleanDTO {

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
    private Party creatorParty;
    private List<DocumentLineItemNoteProperty> properties = new ArrayList<>();
}

// Stand-in for the host's clean DTO DocumentNote.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.crm.Party;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentNote extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private String noteId;
    private String noteDatetimestamp;
    private String note;
    private String creatorPartyId;
    private String noteType;
    private Party creatorParty;
    private List<DocumentNoteProperty> properties = new ArrayList<>();
}

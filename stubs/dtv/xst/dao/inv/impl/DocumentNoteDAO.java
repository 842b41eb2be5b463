// Stand-in for the host's DAO behind DocumentNote models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentNoteDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private String noteId;
    private String noteDatetimestamp;
    private String note;
    private String creatorPartyId;
    private String noteType;
}

// Stand-in for the host's DAO behind CustomerNote models.
package dtv.xst.dao.crm.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerNoteDAO {

    private Long organizationId;
    private Long partyId;
    private Long noteSequence;
    private String note;
    private String creatorId;
    private Date noteTimeStamp;
}

// Stand-in for the host's DAO behind CustomerAccountNote models.
package dtv.xst.dao.cat.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountNoteDAO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long noteSequence;
    private Date entryTimestamp;
    private String entryPartyId;
    private String note;
}

// Stand-in for the host's DAO behind EmployeeTaskNote models.
package dtv.xst.dao.hrs.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeTaskNoteDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String taskId;
    private Long noteSequence;
    private String note;
    private String creatorPartyId;
    private Date noteTimeStamp;
}

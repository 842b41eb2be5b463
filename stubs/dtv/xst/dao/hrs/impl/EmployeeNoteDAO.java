// Stand-in for the host's DAO behind EmployeeNote models.
package dtv.xst.dao.hrs.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeNoteDAO {

    private Long organizationId;
    private String employeeId;
    private Long noteSequence;
    private String note;
    private String creatorPartyId;
    private Date noteTimeStamp;
}

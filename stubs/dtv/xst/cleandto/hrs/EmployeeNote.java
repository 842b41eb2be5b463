// Stand-in for the host's clean DTO EmployeeNote.
package dtv.xst.cleandto.hrs;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.crm.Party;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeNote extends AbstractCleanDTO {

    private Long organizationId;
    private String employeeId;
    private Long noteSequence;
    private String note;
    private String creatorPartyId;
    private Date noteTimeStamp;
    private Party creatorParty;
    private List<EmployeeNoteProperty> properties = new ArrayList<>();
}

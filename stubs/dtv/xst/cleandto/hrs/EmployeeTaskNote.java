// Stand-in for the host's clean DTO EmployeeTaskNote.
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
public class EmployeeTaskNote extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String taskId;
    private Long noteSequence;
    private String note;
    private String creatorPartyId;
    private Date noteTimeStamp;
    private Party creatorParty;
    private List<EmployeeTaskNoteProperty> properties = new ArrayList<>();
}

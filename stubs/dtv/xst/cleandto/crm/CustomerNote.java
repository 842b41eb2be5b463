// Stand-in for the host's clean DTO CustomerNote.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerNote extends AbstractCleanDTO {

    private Long organizationId;
    private Long partyId;
    private Long noteSequence;
    private String note;
    private String creatorId;
    private Date noteTimeStamp;
    private List<CustomerNoteProperty> properties = new ArrayList<>();
}

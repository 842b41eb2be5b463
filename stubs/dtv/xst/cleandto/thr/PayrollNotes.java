// Stand-in for the host's clean DTO PayrollNotes.
package dtv.xst.cleandto.thr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayrollNotes extends AbstractCleanDTO {

    private Long organizationId;
    private Long partyId;
    private Date weekEndingDate;
    private Long noteSeq;
    private String noteText;
    private List<PayrollNotesProperty> properties = new ArrayList<>();
}

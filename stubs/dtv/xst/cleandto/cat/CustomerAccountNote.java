// Stand-in for the host's clean DTO CustomerAccountNote.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountNote extends AbstractCleanDTO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long noteSequence;
    private Date entryTimestamp;
    private String entryPartyId;
    private String note;
    private List<CustomerAccountNoteProperty> properties = new ArrayList<>();
}

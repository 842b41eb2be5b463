// Stand-in for the host's clean DTO Session.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.crm.Party;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Session extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String sessionId;
    private String tenderRepositoryId;
    private String employeePartyId;
    private String beginDatetimestamp;
    private String endDatetimestamp;
    private Date businessDate;
    private String statusCode;
    private String cashDrawerId;
    private Party party;
    private TenderRepository tenderRepository;
    private List<SessionTender> sessionTenders = new ArrayList<>();
    private List<SessionWorkstation> sessionWorkstations = new ArrayList<>();
    private List<SessionProperty> properties = new ArrayList<>();
}

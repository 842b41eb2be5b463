// Stand-in for the host's clean DTO FrTechnicalEventLog.
package dtv.xst.cleandto.countrypack.cfra;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrTechnicalEventLog extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String prefix;
    private String eventNumber;
    private String uniqueId;
    private String eventCode;
    private String description;
    private String operatorCode;
    private Date timeStamp;
    private String informations;
    private Boolean postponementFlag;
    private String signature;
    private String signatureSource;
    private String signatureVersion;
    private Date businessDate;
    private List<FrTechnicalEventLogProperty> properties = new ArrayList<>();
}

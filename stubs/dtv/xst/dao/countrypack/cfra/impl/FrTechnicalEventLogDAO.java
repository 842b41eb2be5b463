// Stand-in for the host's DAO behind FrTechnicalEventLog models.
package dtv.xst.dao.countrypack.cfra.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrTechnicalEventLogDAO {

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
}

// Stand-in for the host's DAO behind FrInvoiceDuplicate models.
package dtv.xst.dao.countrypack.cfra.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrInvoiceDuplicateDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String reprintId;
    private String docNumber;
    private String reprintNumber;
    private String operatorCode;
    private Date businessDate;
    private Date reprintDate;
    private String documentType;
    private String invRetailLocationId;
    private String invWorkstationId;
    private String invBusinessYear;
    private String invSequenceId;
    private String invSequenceNumber;
    private Boolean postponementFlag;
    private String signature;
    private String signatureSource;
    private String signatureVersion;
}

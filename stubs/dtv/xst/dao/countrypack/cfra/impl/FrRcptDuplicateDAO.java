// Stand-in for the host's DAO behind FrRcptDuplicate models.
package dtv.xst.dao.countrypack.cfra.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrRcptDuplicateDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String reprintId;
    private String docNumber;
    private String reprintNumber;
    private String operatorCode;
    private String amountLines;
    private Date businessDate;
    private Date reprintDate;
    private Boolean postponementFlag;
    private String signature;
    private String signatureSource;
    private String signatureVersion;
    private String transRetailLocationId;
    private Date transBusinessDate;
    private String transWorkstationId;
    private Long transTransactionSequence;
    private String documentType;
}

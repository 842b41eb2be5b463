// Stand-in for the host's clean DTO FrRcptDuplicate.
package dtv.xst.cleandto.countrypack.cfra;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrRcptDuplicate extends AbstractCleanDTO {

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
    private List<FrRcptDuplicateProperty> properties = new ArrayList<>();
}

// Stand-in for the host's clean DTO FrInvoiceDuplicate.
package dtv.xst.cleandto.countrypack.cfra;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrInvoiceDuplicate extends AbstractCleanDTO {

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
    private List<FrInvoiceDuplicateProperty> properties = new ArrayList<>();
}

// Stand-in for the host's clean DTO DeTseDeviceConfig.
package dtv.xst.cleandto.countrypack.cger;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeTseDeviceConfig extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long tseSequence;
    private String tseName;
    private String tseType;
    private String tseConfig;
    private String tseAdminPuk;
    private String tseAdminPin;
    private String tseTimePin;
    private String tseSharedKey;
    private String tseSerialNumber;
    private String tsePublicKey;
    private Date tseCertificateExpiryDate;
    private String tseCertificate;
    private String tseSignatureAlgo;
    private String tseDateFormat;
    private String tseProcessDataEncoding;
    private String tseInitializationStatus;
    private String tseStatus;
    private Boolean voidFlag;
    private List<DeTseDeviceConfigProperty> properties = new ArrayList<>();
}

/*
 * Converts a single CustomerConsentInfoProperty between its clean DTO and its persistence model,
 * copying the key fields plus the type and the string, date and decimal values through the model's
 * DAO. It has no nested relations of its own. MapperCustomerConsentInfo calls it once per property
 * and passes any existing model and id it found, so that model is updated rather than procured.
 * getInstance hands out one shared instance.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.CustomerConsentInfoProperty;
import dtv.xst.dao.crm.CustomerConsentInfoPropertyId;
import dtv.xst.dao.crm.ICustomerConsentInfoProperty;
import dtv.xst.dao.crm.impl.CustomerConsentInfoPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Class used to do map CustomerConsentInfoProperty DTOs and Models
 */
public class MapperCustomerConsentInfoProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperCustomerConsentInfoProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperCustomerConsentInfoProperty getInstance() {
        MapperCustomerConsentInfoProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerConsentInfoProperty();
            // On a lost race, return the instance another thread stored first.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key extends the parent's organization id and effective date with the property code; the
     * parent mapper looks up reusable models with this id, so a match needs it to equal an
     * existing model's object id.
     */
    public CustomerConsentInfoPropertyId createModelId(CustomerConsentInfoProperty argDto) throws Exception {
        CustomerConsentInfoPropertyId id = new CustomerConsentInfoPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setEffectiveDate(argDto.getEffectiveDate());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ICustomerConsentInfoProperty dtoToModel(CustomerConsentInfoProperty argDto) throws Exception {
        return dtoToModel(argDto, null, (CustomerConsentInfoPropertyId)null);
    }

    public ICustomerConsentInfoProperty dtoToModel(CustomerConsentInfoProperty argDto, ICustomerConsentInfoProperty argModel, CustomerConsentInfoPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerConsentInfoProperty dtoToModelImpl(CustomerConsentInfoProperty argDto, ICustomerConsentInfoProperty argModel, CustomerConsentInfoPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        
        // When called from the parent mapper the id is never null, so it comes from the parent's
        // createModelId call, and procureModel runs only when no existing model matched.
        CustomerConsentInfoPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICustomerConsentInfoProperty.class);
        }
    
        super.dtoToModelImpl(argDto, argModel, modelId);
    
        // The cast needs a CustomerConsentInfoPropertyDAO behind the model; every value field is
        // copied, and none is skipped based on the type.
        CustomerConsentInfoPropertyDAO theDao = (CustomerConsentInfoPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
    
        return argModel;
    }

    public CustomerConsentInfoProperty modelToDto(ICustomerConsentInfoProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CustomerConsentInfoProperty modelToDtoImpl(ICustomerConsentInfoProperty argModel, CustomerConsentInfoProperty argDto) throws Exception {
        // A null model yields null, which the parent mapper's loop would add to its DTO list as
        // is.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerConsentInfoProperty();
        }
        
        super.modelToDtoImpl(argModel, argDto);
    
        CustomerConsentInfoPropertyDAO theDao = (CustomerConsentInfoPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
    
        return argDto;
    }
}

/*
 * Converts between the CustomerConsentInfo clean DTO and its persistence model in both directions,
 * copying the header fields through the model's DAO and handing each nested property to
 * MapperCustomerConsentInfoProperty. dtoToModelImpl resolves an id and a model, copies the fields,
 * then rebuilds the model's property list, reusing existing property models whose ids match the
 * DTO's properties. modelToDtoImpl copies the same fields back and builds a fresh property list.
 * getInstance hands out one shared mapper per class.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.CustomerConsentInfo;
import dtv.xst.cleandto.crm.CustomerConsentInfoProperty;
import dtv.xst.dao.crm.CustomerConsentInfoId;
import dtv.xst.dao.crm.CustomerConsentInfoPropertyId;
import dtv.xst.dao.crm.ICustomerConsentInfo;
import dtv.xst.dao.crm.ICustomerConsentInfoProperty;
import dtv.xst.dao.crm.impl.CustomerConsentInfoDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Class used to do map CustomerConsentInfo DTOs and Models
 */
public class MapperCustomerConsentInfo extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper; it starts empty and is filled lazily by getInstance.
     */
    private static AtomicReference<MapperCustomerConsentInfo> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperCustomerConsentInfo getInstance() {
        MapperCustomerConsentInfo mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerConsentInfo();
            // Two threads racing here may each construct a mapper, but only the first
            // compareAndSet succeeds; the loser drops its own and returns the stored one, so every
            // caller gets the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key uses only organization id and effective date, so two DTOs that differ only in their
     * text fields map to the same model id.
     */
    public CustomerConsentInfoId createModelId(CustomerConsentInfo argDto) throws Exception {
        CustomerConsentInfoId id = new CustomerConsentInfoId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setEffectiveDate(argDto.getEffectiveDate());
        return id;
    }

    public ICustomerConsentInfo dtoToModel(CustomerConsentInfo argDto) throws Exception {
        // Passing a null model and a null id makes dtoToModelImpl derive the id from the DTO and
        // procure the model itself.
        return dtoToModel(argDto, null, (CustomerConsentInfoId)null);
    }

    public ICustomerConsentInfo dtoToModel(CustomerConsentInfo argDto, ICustomerConsentInfo argModel, CustomerConsentInfoId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerConsentInfo dtoToModelImpl(CustomerConsentInfo argDto, ICustomerConsentInfo argModel, CustomerConsentInfoId argModelId) throws Exception {
        // A null DTO returns before any id is built or model procured.
        if (argDto == null) {
            return null;
        }
        
        // A caller-supplied id wins over one derived from the DTO, yet the DAO's key fields are
        // still set from the DTO below.
        CustomerConsentInfoId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICustomerConsentInfo.class);
        }
    
        super.dtoToModelImpl(argDto, argModel, modelId);
    
        // The model must be an IDataModelImpl whose DAO is a CustomerConsentInfoDAO, or this cast
        // throws ClassCastException.
        CustomerConsentInfoDAO theDao = (CustomerConsentInfoDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setTermsAndConditions(argDto.getTermsAndConditions());
        theDao.setConsent1Text(argDto.getConsent1Text());
        theDao.setConsent2Text(argDto.getConsent2Text());
        theDao.setConsent3Text(argDto.getConsent3Text());
        theDao.setConsent4Text(argDto.getConsent4Text());
        theDao.setConsent5Text(argDto.getConsent5Text());
    
        /* Existing related models by id, kept for reuse */
        Map<CustomerConsentInfoPropertyId, ICustomerConsentInfoProperty> mapOfCustomerConsentInfoPropertyModelsById = (argModel).getProperties().stream().collect(Collectors.toMap(e -> (CustomerConsentInfoPropertyId) e.getObjectId(), e -> e));
        
        /* Clear relationships. */
        (argModel).getProperties().clear();
    
        /* Create new relationships, passing Local PrimaryKey to reuse current model objects, if applicable  */
        for (CustomerConsentInfoProperty dtoCustomerConsentInfoProperty : argDto.getProperties()) {
            MapperCustomerConsentInfoProperty mapperCustomerConsentInfoProperty = MapperCustomerConsentInfoProperty.getInstance();
            CustomerConsentInfoPropertyId relModelId = mapperCustomerConsentInfoProperty.createModelId(dtoCustomerConsentInfoProperty);
            // Reuse example: the model holds properties A and B and the DTO holds B and C; B's
            // existing model is passed in and updated, C gets a newly procured model, and A is
            // left out of the rebuilt list. Matching relies on the property id's equality, and the
            // Collectors.toMap above throws IllegalStateException if two existing properties share
            // an id.
            ICustomerConsentInfoProperty modelCustomerConsentInfoProperty = mapperCustomerConsentInfoProperty.dtoToModel(dtoCustomerConsentInfoProperty, mapOfCustomerConsentInfoPropertyModelsById.get(relModelId), relModelId);
            (argModel).addCustomerConsentInfoProperty(modelCustomerConsentInfoProperty);
        }
    
        return argModel;
    }

    public CustomerConsentInfo modelToDto(ICustomerConsentInfo argModel) throws Exception {
        // No target DTO is passed, so a new one is always filled.
        return modelToDtoImpl(argModel, null);
    }

    protected CustomerConsentInfo modelToDtoImpl(ICustomerConsentInfo argModel, CustomerConsentInfo argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerConsentInfo();
        }
        
        super.modelToDtoImpl(argModel, argDto);
    
        CustomerConsentInfoDAO theDao = (CustomerConsentInfoDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setTermsAndConditions(theDao.getTermsAndConditions());
        argDto.setConsent1Text(theDao.getConsent1Text());
        argDto.setConsent2Text(theDao.getConsent2Text());
        argDto.setConsent3Text(theDao.getConsent3Text());
        argDto.setConsent4Text(theDao.getConsent4Text());
        argDto.setConsent5Text(theDao.getConsent5Text());
    
        /* Map related properties */
        List<CustomerConsentInfoProperty> listCustomerConsentInfoProperty = new ArrayList<>();
        // The DTO's property list is replaced by a new list rather than merged; a model with no
        // properties yields an empty list, not null.
        for (ICustomerConsentInfoProperty modelCustomerConsentInfoProperty : (argModel).getProperties()) {
            listCustomerConsentInfoProperty.add(MapperCustomerConsentInfoProperty.getInstance().modelToDto(modelCustomerConsentInfoProperty));
        }
        argDto.setProperties(listCustomerConsentInfoProperty);
    
        return argDto;
    }
}

/*
 * Converts one item-inclusion property record between its clean DTO and its persistence model in
 * both directions, copying fields through the model's DAO. The inclusion mapper calls it once per
 * child and passes an existing model and key when one matches. Each call runs the base mapper
 * first. It then copies four key fields plus a type and three value fields.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.DiscountItemInclusionsProperty;
import dtv.xst.dao.dsc.DiscountItemInclusionsPropertyId;
import dtv.xst.dao.dsc.IDiscountItemInclusionsProperty;
import dtv.xst.dao.dsc.impl.DiscountItemInclusionsPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDiscountItemInclusionsProperty extends AbstractCleanDTOMapper {
    /**
     * Shared mapper, empty until getInstance first fills it.
     */
    private static AtomicReference<MapperDiscountItemInclusionsProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lock-free lazy creation: compareAndSet keeps the first stored instance, so every caller
     * shares one object.
     */
    public static MapperDiscountItemInclusionsProperty getInstance() {
        MapperDiscountItemInclusionsProperty mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperDiscountItemInclusionsProperty();
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // We were beaten by another thread in a very tight race condition
                // Return the instance set by the other thread
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The four-part key is the parent's organization id, discount code and item id plus the
     * property code; the inclusion mapper matches it against existing children's object ids.
     */
    public DiscountItemInclusionsPropertyId createModelId(DiscountItemInclusionsProperty argDto) throws Exception {
        DiscountItemInclusionsPropertyId id = new DiscountItemInclusionsPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setDiscountCode(argDto.getDiscountCode());
        id.setItemId(argDto.getItemId());
        id.setPropertyCode(argDto.getPropertyCode());
    
        return id;
    }

    public IDiscountItemInclusionsProperty dtoToModel(DiscountItemInclusionsProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * If both extra arguments are null, the key is built from the DTO and a fresh model is
     * procured. The inclusion mapper supplies an existing child whenever the ids match.
     */
    public IDiscountItemInclusionsProperty dtoToModel(DiscountItemInclusionsProperty argDto, IDiscountItemInclusionsProperty argModel, DiscountItemInclusionsPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Maps the DiscountItemInclusionsProperty DTO to DiscountItemInclusionsProperty Model 
    * 
    * @param argDto DTO of the DiscountItemInclusionsProperty
    * @param argModel Target of the DiscountItemInclusionsProperty
    * @param argModelId id corresponding to DiscountItemInclusionsProperty DTO
    * @return DiscountItemInclusionsProperty Model
    */
    protected IDiscountItemInclusionsProperty dtoToModelImpl(DiscountItemInclusionsProperty argDto, IDiscountItemInclusionsProperty argModel, DiscountItemInclusionsPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as given and is not checked against the DTO's key fields.
        DiscountItemInclusionsPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if(argModel == null) {
            argModel = procureModel(modelId, IDiscountItemInclusionsProperty.class);
        }

        // Any of the fields below that the base mapping writes are overwritten from the DTO, since
        // the setters run afterwards.
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // Throws ClassCastException unless the model is an IDataModelImpl backed by a
        // DiscountItemInclusionsPropertyDAO.
        DiscountItemInclusionsPropertyDAO theDao = (DiscountItemInclusionsPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDiscountCode(argDto.getDiscountCode());
        theDao.setItemId(argDto.getItemId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are handed to the DAO unchanged, nulls included,
        // regardless of the type's value.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        
        return argModel;
    }

    public DiscountItemInclusionsProperty modelToDto(IDiscountItemInclusionsProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Maps the Model DiscountItemInclusionsProperty to  DiscountItemInclusionsProperty
    * @param argModel Source of the DiscountItemInclusionsProperty
    * @param argDto DTO of the DiscountItemInclusionsProperty
    */
    protected DiscountItemInclusionsProperty modelToDtoImpl(IDiscountItemInclusionsProperty argModel, DiscountItemInclusionsProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A caller-supplied DTO is filled in place; the public overload always passes null, so it
        // gets a new one.
        if (argDto == null) {
            argDto = new DiscountItemInclusionsProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        
        DiscountItemInclusionsPropertyDAO theDao = (DiscountItemInclusionsPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDiscountCode(theDao.getDiscountCode());
        argDto.setItemId(theDao.getItemId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        
        return argDto;
    }
}

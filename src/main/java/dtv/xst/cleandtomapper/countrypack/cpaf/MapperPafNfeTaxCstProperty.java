package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTaxCstProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCstProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * <b>Persistent model object mapper for PafNfeTaxCstProperty data transfer object</b>
 * The nature of this java class is a representation/translation between
 * the DTO implementation of the summary object and the underlying
 * database impl model object.
 *
 * @see AbstractCleanDTOMapper
 */
public class MapperPafNfeTaxCstProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafNfeTaxCstProperty> ATOMICINSTANCE = new AtomicReference<MapperPafNfeTaxCstProperty>();

    /**
     * Returns the singleton instance of this mapper.
     * @return Mapper instance
     */
    public static MapperPafNfeTaxCstProperty getInstance() {
        // A caller that sees null builds its own mapper, but only the one that wins compareAndSet
        // is kept, so all callers end up sharing a single instance even when they race.
        MapperPafNfeTaxCstProperty mapper =  ATOMICINSTANCE.get();
        if(mapper == null){
            mapper = new MapperPafNfeTaxCstProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)){
                // Another thread stored its mapper first; the local one is dropped and the stored
                // one is returned, so a second instance never leaks out.
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Creates a model id from the key fields of the incoming DTO object
     * @param argDto The DTO object whose key fields are used
     * @return The newly created model id
     * @throws Exception
     */
    public PafNfeTaxCstPropertyId createModelId(PafNfeTaxCstProperty argDto)
        throws Exception {

        // Every key field of the DTO is copied, so two DTOs with equal key fields yield equal ids
        // and resolve to the same persisted row.
        PafNfeTaxCstPropertyId id = new PafNfeTaxCstPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTransTypeCode(argDto.getTransTypeCode());
        id.setTaxLocationId(argDto.getTaxLocationId());
        id.setTaxGroupId(argDto.getTaxGroupId());
        id.setTaxAuthorityId(argDto.getTaxAuthorityId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Concrete creator method that instantiates a new model entity and cascades attributes
     * @param argDto Data transfer object representation of the entity
     * @return A newly created entity representing the argument DTO
     * @throws Exception
     */
    public IPafNfeTaxCstProperty dtoToModel(PafNfeTaxCstProperty argDto)
        throws Exception {
        // Passing null model and null id makes the implementation derive the id from the DTO and
        // procure the model itself.
        return dtoToModel(argDto, null, null);
    }

    /**
     * Concrete creator method that fills a model entity and cascades attributes
     * @param argDto The data transfer object representation of the entity argModel
     * @param argModel An instance of an existing model to update with values from the argDto
     * @param argModelId The id of the model to use instead of one created from the argDto
     * @return A newly updated entity representing the argDto and enhanced with the argModel
     * @throws Exception
     */
    public IPafNfeTaxCstProperty dtoToModel(PafNfeTaxCstProperty argDto, IPafNfeTaxCstProperty argModel,
			PafNfeTaxCstPropertyId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * This method is for internal cascading purposes only and should <b>NOT</b> be called publicly.
     * Each mappers code should reference the method for intermapper collaboration
     *
     * Concrete creator method that fills a model entity and cascades attributes
     * @param argDto The data transfer object representation of the entity argModel
     * @param argModel An instance of an existing model to update with values from the argDto
     * @param argModelId The id of the model to use instead of one created from the argDto
     * @return A newly updated entity representing the argDto and enhanced with the argModel
     * @throws Exception
     */
    protected IPafNfeTaxCstProperty dtoToModelImpl(PafNfeTaxCstProperty argDto,
        IPafNfeTaxCstProperty argModel, PafNfeTaxCstPropertyId argModelId)
        throws Exception {

        if (argDto == null) {
            return null;
        }

        // An explicit id wins over the DTO's key fields; a parent mapper passes the id it already
        // built so the id is not computed twice.
        PafNfeTaxCstPropertyId modelId = (argModelId!=null?argModelId:createModelId(argDto));

        if (argModel == null) {
            // Only when no existing model is supplied is one procured by id; a supplied model is
            // updated in place.
            argModel = procureModel(modelId, IPafNfeTaxCstProperty.class);
        }

        // The base class runs before the field copy, so the values set below overwrite anything it
        // wrote to the same fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Fields are written straight to the backing DAO, so the model must be an IDataModelImpl
        // whose DAO is this DAO type, or the casts throw ClassCastException.
        PafNfeTaxCstPropertyDAO theDao = (PafNfeTaxCstPropertyDAO)((IDataModelImpl)argModel).getDAO();
        // Key fields are copied to the DAO as well as to the id, so a caller-supplied id that
        // differs from the DTO's keys leaves the two out of step.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTransTypeCode(argDto.getTransTypeCode());
        theDao.setTaxLocationId(argDto.getTaxLocationId());
        theDao.setTaxGroupId(argDto.getTaxGroupId());
        theDao.setTaxAuthorityId(argDto.getTaxAuthorityId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Concrete conversion method that converts the supplied model to a DTO
     * @param argModel The entity to convert into a DTO summary object
     * @return A newly created DTO representation of the argModel
     * @throws Exception
     */
    public PafNfeTaxCstProperty modelToDto(IPafNfeTaxCstProperty argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * This method is for internal cascading purposes only and should <b>NOT</b> be called publicly.
     * Each mappers code should reference the method for intermapper collaboration
     *
     * Concrete conversion method that converts the supplied model to a DTO
     * @param argModel The entity to convert into a DTO summary object
     * @param argDto An existing DTO to fill, or null to create a new one
     * @return A DTO representation of the argModel
     * @throws Exception
     */
    protected PafNfeTaxCstProperty modelToDtoImpl(IPafNfeTaxCstProperty argModel,
    		PafNfeTaxCstProperty argDto) throws Exception {
        // A null model maps to null rather than to an empty DTO.
        if (argModel == null) {
            return null;
        }

        // When a DTO is supplied it is filled in place and returned, so the caller's reference
        // holds the result.
        if (argDto == null) {
           argDto =  new PafNfeTaxCstProperty();
        }


        // Base fields are copied first; the DAO values below then win on any shared field.
        super.modelToDtoImpl(argModel, argDto);

        PafNfeTaxCstPropertyDAO theDao = (PafNfeTaxCstPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setTransTypeCode(theDao.getTransTypeCode());
        argDto.setTaxLocationId(theDao.getTaxLocationId());
        argDto.setTaxGroupId(theDao.getTaxGroupId());
        argDto.setTaxAuthorityId(theDao.getTaxAuthorityId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}

/*
 * Moves escrow account property values both ways between DTOs and persistence models, with columns
 * held in the model's DAO. The key is organization, customer account and property code, with no
 * sequence number. Going to the model, it settles the key and supplies a model if none is given,
 * then runs the base mapper, then copies the type and the string, date and decimal values. The
 * reverse path fills a new or given DTO.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.EscrowAccountProperty;
import dtv.xst.dao.cat.EscrowAccountPropertyId;
import dtv.xst.dao.cat.IEscrowAccountProperty;
import dtv.xst.dao.cat.impl.EscrowAccountPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("all")
public class MapperEscrowAccountProperty extends AbstractCleanDTOMapper {
	/**
	 * Shared instance, empty until the first getInstance call.
	 */
	private static AtomicReference<MapperEscrowAccountProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * compareAndSet stores only the first mapper created; a thread that loses the race discards
     * its own and returns the stored one.
     */
    public static MapperEscrowAccountProperty getInstance() {
        MapperEscrowAccountProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperEscrowAccountProperty();
            if (! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Throws NullPointerException for a null DTO, so only non-null DTOs may be passed.
     */
    public EscrowAccountPropertyId createModelId(EscrowAccountProperty argDto
    ) throws Exception {
		EscrowAccountPropertyId id = new EscrowAccountPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setCustAccountId(argDto.getCustAccountId());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
    }
    
    
    public IEscrowAccountProperty dtoToModel(EscrowAccountProperty argDto
    ) throws Exception {
        return dtoToModel(argDto, null, null);
    }
        
    /**
     * A given argModelId is used as is and is not checked against the DTO's own key fields.
     */
    public IEscrowAccountProperty dtoToModel(EscrowAccountProperty argDto, 
                                             IEscrowAccountProperty argModel, 
                                             EscrowAccountPropertyId argModelId 
    ) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected IEscrowAccountProperty dtoToModelImpl(EscrowAccountProperty argDto, 
                                                    IEscrowAccountProperty argModel, 
                                                    EscrowAccountPropertyId argModelId
    ) throws Exception {
        if (argDto == null) {
            return null;
        }

		EscrowAccountPropertyId modelId= ((argModelId != null) ? argModelId : createModelId(argDto));
		if (argModel == null) {
            // When no model is passed, procureModel supplies one for modelId.
            argModel = procureModel(modelId, IEscrowAccountProperty.class);
        }

        //Invoke daoImpl mapper
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        //Invoke attributes mapper

		EscrowAccountPropertyDAO theDao = (EscrowAccountPropertyDAO)((IDataModelImpl)argModel).getDAO();
		// These run after the base mapper, so they are the final values for these columns.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setCustAccountId(argDto.getCustAccountId());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());
	
        return argModel;
    }

    public EscrowAccountProperty modelToDto(IEscrowAccountProperty argModel
    ) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    protected EscrowAccountProperty modelToDtoImpl(IEscrowAccountProperty argModel, EscrowAccountProperty argDto
    ) throws Exception {
        // A null model maps to null; otherwise a new or given DTO is filled and returned.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new EscrowAccountProperty();
        }
        //Invoke daoImpl mapper
        super.modelToDtoImpl(argModel, argDto);
        
        //Invoke attributes mapper

		EscrowAccountPropertyDAO theDao = (EscrowAccountPropertyDAO)((IDataModelImpl)argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setCustAccountId(theDao.getCustAccountId());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());
	
        return argDto;
    }
    
}

/*
 * Copies escrow account activity property rows both ways between DTOs and persistence models,
 * writing and reading column values through the model's DAO. The key adds a property code to the
 * organization, account and sequence number, so several properties can share those three values.
 * Mapping into a model first settles the key and the target model, then runs the base mapper, then
 * copies the columns. The reverse path fills a new or given DTO the same way, and there is no
 * child list to carry.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.EscrowAccountActivityProperty;
import dtv.xst.dao.cat.EscrowAccountActivityPropertyId;
import dtv.xst.dao.cat.IEscrowAccountActivityProperty;
import dtv.xst.dao.cat.impl.EscrowAccountActivityPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("all")
public class MapperEscrowAccountActivityProperty extends AbstractCleanDTOMapper {
	/**
	 * Shared instance, empty until the first getInstance call.
	 */
	private static AtomicReference<MapperEscrowAccountActivityProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * On a race, compareAndSet keeps the first stored mapper and the losing thread returns it, so
     * every caller shares one instance.
     */
    public static MapperEscrowAccountActivityProperty getInstance() {
        MapperEscrowAccountActivityProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperEscrowAccountActivityProperty();
            if (! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Four-part key; the activity mapper calls this for each DTO property to find the matching
     * existing child model.
     */
    public EscrowAccountActivityPropertyId createModelId(EscrowAccountActivityProperty argDto
    ) throws Exception {
		EscrowAccountActivityPropertyId id = new EscrowAccountActivityPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setCustAccountId(argDto.getCustAccountId());
		id.setSeqNbr(argDto.getSeqNbr());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
    }
    
    
    public IEscrowAccountActivityProperty dtoToModel(EscrowAccountActivityProperty argDto
    ) throws Exception {
        return dtoToModel(argDto, null, null);
    }
        
    /**
     * A null argModel, which the activity mapper passes when no existing child matches the key,
     * makes the method procure a model for the derived or given id.
     */
    public IEscrowAccountActivityProperty dtoToModel(EscrowAccountActivityProperty argDto, 
                                                     IEscrowAccountActivityProperty argModel, 
                                                     EscrowAccountActivityPropertyId argModelId 
    ) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected IEscrowAccountActivityProperty dtoToModelImpl(EscrowAccountActivityProperty argDto, 
                                                            IEscrowAccountActivityProperty argModel, 
                                                            EscrowAccountActivityPropertyId argModelId
    ) throws Exception {
        // A null DTO yields null before createModelId is reached, which would otherwise throw on
        // the null.
        if (argDto == null) {
            return null;
        }

		EscrowAccountActivityPropertyId modelId= ((argModelId != null) ? argModelId : createModelId(argDto));
		if (argModel == null) {
            argModel = procureModel(modelId, IEscrowAccountActivityProperty.class);
        }

        //Invoke daoImpl mapper
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        //Invoke attributes mapper

		EscrowAccountActivityPropertyDAO theDao = (EscrowAccountActivityPropertyDAO)((IDataModelImpl)argModel).getDAO();
		// Written after the base mapper, so these DTO values are the final ones for these columns.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setCustAccountId(argDto.getCustAccountId());
		theDao.setSeqNbr(argDto.getSeqNbr());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());
	
        return argModel;
    }

    public EscrowAccountActivityProperty modelToDto(IEscrowAccountActivityProperty argModel
    ) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    protected EscrowAccountActivityProperty modelToDtoImpl(IEscrowAccountActivityProperty argModel, EscrowAccountActivityProperty argDto
    ) throws Exception {
        if (argModel == null) {
            return null;
        }
        // A given argDto is overwritten in place and returned.
        if (argDto == null) {
            argDto = new EscrowAccountActivityProperty();
        }
        //Invoke daoImpl mapper
        super.modelToDtoImpl(argModel, argDto);
        
        //Invoke attributes mapper

		EscrowAccountActivityPropertyDAO theDao = (EscrowAccountActivityPropertyDAO)((IDataModelImpl)argModel).getDAO();
		// The cast above throws ClassCastException if the model's DAO is not an
		// EscrowAccountActivityPropertyDAO.
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setCustAccountId(theDao.getCustAccountId());
		argDto.setSeqNbr(theDao.getSeqNbr());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());
	
        return argDto;
    }
    
}

/*
 * Converts escrow account activity records both ways between the DTO and the persistence model,
 * whose column values live in a DAO taken from the model. Going into the model, the key is derived
 * from the DTO unless one is given, a model is supplied or procured for it, the base mapper runs,
 * then the columns and finally the child property list are copied. The reverse path mirrors this
 * into a new or given DTO. Child properties go through the shared property mapper, which reuses
 * existing child models whose key matches.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.EscrowAccountActivity;
import dtv.xst.cleandto.cat.EscrowAccountActivityProperty;
import dtv.xst.dao.cat.EscrowAccountActivityId;
import dtv.xst.dao.cat.EscrowAccountActivityPropertyId;
import dtv.xst.dao.cat.IEscrowAccountActivity;
import dtv.xst.dao.cat.IEscrowAccountActivityProperty;
import dtv.xst.dao.cat.impl.EscrowAccountActivityDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for db table EscrowAccountActivity.
 */
@SuppressWarnings("all")
public class MapperEscrowAccountActivity extends AbstractCleanDTOMapper {
	/**
	 * Holds the one shared mapper; it starts empty and is set once by getInstance.
	 */
	private static AtomicReference<MapperEscrowAccountActivity> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Creates the mapper lazily. If two threads race, compareAndSet stores only the first
     * instance, and the losing thread returns the stored one, so every caller gets the same
     * object.
     */
    public static MapperEscrowAccountActivity getInstance() {
        MapperEscrowAccountActivity mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperEscrowAccountActivity();
            if (! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    
    /**
     * Builds the model key from organization, customer account and sequence number; argDto must
     * not be null or the first getter call throws NullPointerException.
     */
    public EscrowAccountActivityId createModelId(EscrowAccountActivity argDto
    ) throws Exception {
		EscrowAccountActivityId id = new EscrowAccountActivityId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setCustAccountId(argDto.getCustAccountId());
		id.setSeqNbr(argDto.getSeqNbr());
		return id;
    }
    
    
    public IEscrowAccountActivity dtoToModel(EscrowAccountActivity argDto
    ) throws Exception {
        return dtoToModel(argDto, null, null);
    }
        
    /**
     * argModel and argModelId may each be null. A null id is derived from the DTO, and a null
     * model is procured for that id.
     */
    public IEscrowAccountActivity dtoToModel(EscrowAccountActivity argDto, IEscrowAccountActivity argModel, EscrowAccountActivityId argModelId 
    ) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected IEscrowAccountActivity dtoToModelImpl(EscrowAccountActivity argDto, IEscrowAccountActivity argModel, EscrowAccountActivityId argModelId
    ) throws Exception {
        // A null DTO maps to null, and argModel is left untouched.
        if (argDto == null) {
            return null;
        }

		EscrowAccountActivityId modelId= ((argModelId != null) ? argModelId : createModelId(argDto));
		if (argModel == null) {
            argModel = procureModel(modelId, IEscrowAccountActivity.class);
        }

        //Invoke daoImpl mapper
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        //Invoke attributes mapper

		EscrowAccountActivityDAO theDao = (EscrowAccountActivityDAO)((IDataModelImpl)argModel).getDAO();
 		// These copies run after the base mapper call, so for these columns the DTO values are
 		// what the DAO ends up holding.
 		theDao.setOrganizationId(argDto.getOrganizationId());
 		theDao.setCustAccountId(argDto.getCustAccountId());
 		theDao.setSeqNbr(argDto.getSeqNbr());
 		theDao.setActivityDate(argDto.getActivityDate());
 		theDao.setActivityEnum(argDto.getActivityEnum());
 		theDao.setAmt(argDto.getAmt());
 		theDao.setBusinessDate(argDto.getBusinessDate());
 		theDao.setTransactionSequence(argDto.getTransactionSequence());
 		theDao.setRetailLocationId(argDto.getRetailLocationId());
 		theDao.setWorkstationId(argDto.getWorkstationId());
 		theDao.setSourceCustAccountId(argDto.getSourceCustAccountId());
 		theDao.setSourceCustAccountCode(argDto.getSourceCustAccountCode());

        //Invoke dto relationship mappers
		//Created and Identify reference models to be copied into relationship
		Map<EscrowAccountActivityPropertyId, IEscrowAccountActivityProperty> mapOfEscrowAccountActivityPropertyModelsById = 
		argModel.getProperties().stream()
		.collect(Collectors.toMap(e -> (EscrowAccountActivityPropertyId) e.getObjectId(), e->e));
		//Clear list of mappings to build up again
		argModel.getProperties().clear();
		//Build up list of mappings 
		for (EscrowAccountActivityProperty dtoEscrowAccountActivityProperty : argDto.getProperties()) {
			// The map was collected eagerly before the list was cleared, so it still holds the
			// previous child models. Each DTO property looks up its key there and updates that
			// model, or passes null to get a procured one on a miss. Example: a model holding
			// properties A and B, given a DTO with B and C, keeps B's model updated, creates C,
			// and drops A from the list. Duplicate child keys in the old list make
			// Collectors.toMap throw IllegalStateException.
			MapperEscrowAccountActivityProperty mapperEscrowAccountActivityProperty = MapperEscrowAccountActivityProperty.getInstance();
			EscrowAccountActivityPropertyId relModelId = mapperEscrowAccountActivityProperty.createModelId(dtoEscrowAccountActivityProperty);
			IEscrowAccountActivityProperty modelEscrowAccountActivityProperty= 
					mapperEscrowAccountActivityProperty.dtoToModel(dtoEscrowAccountActivityProperty, mapOfEscrowAccountActivityPropertyModelsById.get(relModelId), relModelId);
			argModel.addEscrowAccountActivityProperty(modelEscrowAccountActivityProperty);
		}
        // When a model was passed in, the returned object is that same argModel.
        return argModel;
    }

    public EscrowAccountActivity modelToDto(IEscrowAccountActivity argModel
    ) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    /**
     * When argDto is null a new DTO is created; otherwise the given one is filled in place.
     */
    protected EscrowAccountActivity modelToDtoImpl(IEscrowAccountActivity argModel, EscrowAccountActivity argDto
    ) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new EscrowAccountActivity();
        }
        //Invoke daoImpl mapper
        super.modelToDtoImpl(argModel, argDto);
        
        //Invoke attributes mapper

		EscrowAccountActivityDAO theDao = (EscrowAccountActivityDAO)((IDataModelImpl)argModel).getDAO();
		// Values are read from the DAO, and the cast above throws ClassCastException if the model
		// is not an IDataModelImpl or its DAO is not an EscrowAccountActivityDAO.
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setCustAccountId(theDao.getCustAccountId());
		argDto.setSeqNbr(theDao.getSeqNbr());
		argDto.setActivityDate(theDao.getActivityDate());
		argDto.setActivityEnum(theDao.getActivityEnum());
		argDto.setAmt(theDao.getAmt());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setTransactionSequence(theDao.getTransactionSequence());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setSourceCustAccountId(theDao.getSourceCustAccountId());
		argDto.setSourceCustAccountCode(theDao.getSourceCustAccountCode());
	
		//Invoke dto relationship mappers
		List<EscrowAccountActivityProperty> listEscrowAccountActivityProperty= new ArrayList<>();
		// The child list is built fresh in the model's order and replaces the DTO's list instead
		// of being merged into it.
		for (IEscrowAccountActivityProperty modelEscrowAccountActivityProperty :  argModel.getProperties()) {
			listEscrowAccountActivityProperty.add(MapperEscrowAccountActivityProperty.getInstance().modelToDto(modelEscrowAccountActivityProperty));
		}
		argDto.setProperties(listEscrowAccountActivityProperty);
		
        return argDto;
    }
    
}

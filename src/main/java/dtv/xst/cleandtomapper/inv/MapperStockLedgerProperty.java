package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.StockLedgerProperty;
import dtv.xst.dao.inv.IStockLedgerProperty;
import dtv.xst.dao.inv.StockLedgerPropertyId;
import dtv.xst.dao.inv.impl.StockLedgerPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps between the StockLedgerProperty clean DTO and its persistence model, copying
 * every key and value field in both directions.
 */
public class MapperStockLedgerProperty extends AbstractCleanDTOMapper{

	/**
	 * Null until the first getInstance call stores the shared mapper, and never replaced after
	 * that.
	 */
	private static AtomicReference<MapperStockLedgerProperty> ATOMICINSTANCE = new AtomicReference<MapperStockLedgerProperty>();
	
	/**
	 * Lazily creates the shared mapper without locking; if two threads race, compareAndSet lets
	 * only the first instance be stored and the loser returns that stored one, so all callers end
	 * up with the same mapper.
	 */
	public static MapperStockLedgerProperty getInstance() {
		MapperStockLedgerProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperStockLedgerProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
		
	/**
	 * Builds the key from the six identifying fields of the DTO; dtoToModelImpl uses it when no
	 * id is passed in, and procureModel looks up the model by it.
	 */
	public StockLedgerPropertyId createModelId(StockLedgerProperty argDto) throws Exception {
		StockLedgerPropertyId id = new StockLedgerPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setInvLocationId(argDto.getInvLocationId());
		id.setBucketId(argDto.getBucketId());
		id.setItemId(argDto.getItemId());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	* Maps a CleanDTO to StockLedgerProperty.
	*/
	public IStockLedgerProperty dtoToModel(StockLedgerProperty argDto) throws Exception {
		// No model and no id are passed, so dtoToModelImpl builds the id from the DTO and procures
		// the model itself.
		return dtoToModel(argDto, null, null);
	}

	/**
	* Maps a CleanDTO to StockLedgerProperty using the provided model.  
	* If the id is null, one will be generated through createModelId.
	*/
	public IStockLedgerProperty dtoToModel(StockLedgerProperty argDto, IStockLedgerProperty argModel, StockLedgerPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Returns null for a null DTO. A caller-supplied model and id are used as given; otherwise the
	 * id comes from createModelId and the model from procureModel.
	 */
	protected IStockLedgerProperty dtoToModelImpl(StockLedgerProperty argDto, IStockLedgerProperty argModel, StockLedgerPropertyId argModelId) throws Exception {
		if(argDto == null) {
			return null;
		}
		
		StockLedgerPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if(argModel == null) {
			// Only reached when the caller gave no model; a caller's model is mapped onto without
			// any lookup by modelId.
			argModel = procureModel(modelId, IStockLedgerProperty.class);
		}

		// The base class handles its shared mapping first, so the explicit field copies below
		// overwrite anything it set on the same fields.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// The cast assumes the model is an IDataModelImpl backed by a
		// StockLedgerPropertyDAO; any other model type throws ClassCastException here.
		StockLedgerPropertyDAO theDao = ((StockLedgerPropertyDAO)((IDataModelImpl)argModel).getDAO());

		// Key fields are written from the DTO even when a separate argModelId was passed, so the
		// DTO values end up on the DAO.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setInvLocationId(argDto.getInvLocationId());
		theDao.setBucketId(argDto.getBucketId());
		theDao.setItemId(argDto.getItemId());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// Value fields are copied as they are, nulls included.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());


		// This is the caller's own model instance whenever one was passed in.
		return argModel;
	}

	/**
	* Maps a StockLedgerProperty to CleanDTO.
	*/
	public StockLedgerProperty modelToDto(IStockLedgerProperty argModel) throws Exception {
		// Always fills a new DTO; modelToDtoImpl fills a given DTO instead.
		return modelToDtoImpl(argModel, null);
	}

	/**
	* Maps a StockLedgerProperty to CleanDTO using the provided clean DTO.
	*/
	protected StockLedgerProperty modelToDtoImpl(IStockLedgerProperty argModel, StockLedgerProperty argDto) throws Exception {
		// A null model gives a null DTO, mirroring the null DTO check in dtoToModelImpl.
		if(argModel == null) {
			return null;
		}

		if(argDto == null) {
			argDto = new StockLedgerProperty();
		}

		// Base mapping runs first, so the field copies below win wherever they overlap.
		super.modelToDtoImpl(argModel, argDto);

		StockLedgerPropertyDAO theDao = ((StockLedgerPropertyDAO)((IDataModelImpl)argModel).getDAO());

		// Key fields are read from the DAO, where dtoToModelImpl wrote them, and not from the
		// model's object id.
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setInvLocationId(theDao.getInvLocationId());
		argDto.setBucketId(theDao.getBucketId());
		argDto.setItemId(theDao.getItemId());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());


		return argDto;
	}
}

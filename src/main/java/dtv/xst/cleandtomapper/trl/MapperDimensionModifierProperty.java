/*
 * Converts one dimension modifier property between its clean DTO and its persistence model.
 * Callers share one mapper from getInstance. In dtoToModel, createModelId builds an eight-part key
 * when no id is passed and procureModel supplies a model when none is passed. The base mapper then
 * runs, and the key and value columns are written onto the DAO. modelToDto reads the same twelve
 * columns back into a DTO. MapperDimensionModifier calls dtoToModel with a prebuilt id and an
 * existing child model or null.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.DimensionModifierProperty;
import dtv.xst.dao.trl.DimensionModifierPropertyId;
import dtv.xst.dao.trl.IDimensionModifierProperty;
import dtv.xst.dao.trl.impl.DimensionModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDimensionModifierProperty extends AbstractCleanDTOMapper {

	/**
	 * Shared mapper instance, set once in getInstance.
	 */
	private static AtomicReference<MapperDimensionModifierProperty> ATOMICINSTANCE = new AtomicReference<>();

	public static MapperDimensionModifierProperty getInstance() {
		MapperDimensionModifierProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDimensionModifierProperty();
			// When threads race, compareAndSet keeps the first stored mapper and the losing thread
			// returns it, so all callers share one instance.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * Adds the property code to the dimension modifier's seven key fields. A null DTO throws
	 * NullPointerException, so a null check must come first.
	 */
	public DimensionModifierPropertyId createModelId(final DimensionModifierProperty argDto)
		throws Exception {

		DimensionModifierPropertyId theModelId = new DimensionModifierPropertyId();
		theModelId.setOrganizationId(argDto.getOrganizationId());
		theModelId.setRetailLocationId(argDto.getRetailLocationId());
		theModelId.setBusinessDate(argDto.getBusinessDate());
		theModelId.setWorkstationId(argDto.getWorkstationId());
		theModelId.setTransactionSequence(argDto.getTransactionSequence());
		theModelId.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		theModelId.setDimensionCode(argDto.getDimensionCode());
		theModelId.setPropertyCode(argDto.getPropertyCode());

		return theModelId;
	}

	public IDimensionModifierProperty dtoToModel(final DimensionModifierProperty argDto)
		throws Exception {

		// With null model and id, dtoToModelImpl builds both itself.
		return dtoToModel(argDto, null, null);
	}


	public IDimensionModifierProperty dtoToModel(final DimensionModifierProperty argDto,
              final IDimensionModifierProperty argModel,
              final DimensionModifierPropertyId argModelId)
		throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IDimensionModifierProperty dtoToModelImpl(final DimensionModifierProperty argDto, 
              final IDimensionModifierProperty argModel,
              final DimensionModifierPropertyId argModelId)
		throws Exception {

		// A null DTO yields null before any key or model is made.
		if (argDto == null) {
			return null;
		}

		DimensionModifierPropertyId theModelId =
			argModelId != null ? argModelId : createModelId(argDto);
		
		// A model passed in is reused and overwritten; otherwise one is procured for the key.
		IDimensionModifierProperty theDataModel =
			argModel != null ? argModel : procureModel(theModelId, IDimensionModifierProperty.class);

		super.dtoToModelImpl(argDto, theDataModel, theModelId);
		// The casts need an IDataModelImpl backed by a DimensionModifierPropertyDAO, or they throw
		// ClassCastException. The key columns on the DAO are written from the DTO fields.
		DimensionModifierPropertyDAO theDao = (DimensionModifierPropertyDAO) ((IDataModelImpl) theDataModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setBusinessDate(argDto.getBusinessDate());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setTransactionSequence(argDto.getTransactionSequence());
		theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		theDao.setDimensionCode(argDto.getDimensionCode());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return theDataModel;
	}

	public DimensionModifierProperty modelToDto(final IDimensionModifierProperty argModel)
		throws Exception {

		return modelToDtoImpl(argModel, null);
	}


	protected DimensionModifierProperty modelToDtoImpl(final IDimensionModifierProperty argModel, DimensionModifierProperty argDto)
		throws Exception {

		if ( argModel == null) {
			return null;
		}

		// The DTO is named theModel. It is new unless one is passed; modelToDto always passes
		// null.
		DimensionModifierProperty theModel = argDto != null ? argDto : new DimensionModifierProperty();

		super.modelToDtoImpl(argModel, theModel);
		// Reads the DAO under the same casting rule and copies all twelve columns.
		DimensionModifierPropertyDAO theDao = (DimensionModifierPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		theModel.setOrganizationId(theDao.getOrganizationId());
		theModel.setRetailLocationId(theDao.getRetailLocationId());
		theModel.setBusinessDate(theDao.getBusinessDate());
		theModel.setWorkstationId(theDao.getWorkstationId());
		theModel.setTransactionSequence(theDao.getTransactionSequence());
		theModel.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
		theModel.setDimensionCode(theDao.getDimensionCode());
		theModel.setPropertyCode(theDao.getPropertyCode());
		theModel.setType(theDao.getType());
		theModel.setStringValue(theDao.getStringValue());
		theModel.setDateValue(theDao.getDateValue());
		theModel.setDecimalValue(theDao.getDecimalValue());

		return theModel;
	}
}

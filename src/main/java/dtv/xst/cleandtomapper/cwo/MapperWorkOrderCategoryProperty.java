package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.WorkOrderCategoryProperty;
import dtv.xst.dao.cwo.IWorkOrderCategoryProperty;
import dtv.xst.dao.cwo.WorkOrderCategoryPropertyId;
import dtv.xst.dao.cwo.impl.WorkOrderCategoryPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * MapperWorkOrderCategoryProperty Dto<=>Model Mapper.
 */
@SuppressWarnings("PMD.LongVariable")
public class MapperWorkOrderCategoryProperty extends AbstractCleanDTOMapper {

	/**
	 * One shared mapper per class, created on first use by getInstance rather than at class load.
	 */
	private static AtomicReference<MapperWorkOrderCategoryProperty> ATOMICINSTANCE = new AtomicReference<MapperWorkOrderCategoryProperty>();

	public MapperWorkOrderCategoryProperty() {
		super();
	}

	/**
	 * Returns instance of MapperWorkOrderCategoryProperty.
	 * 
	 * @return instance of MapperWorkOrderCategoryProperty
	 */
	public static MapperWorkOrderCategoryProperty getInstance() {
		MapperWorkOrderCategoryProperty theInstance = ATOMICINSTANCE.get();
		if (theInstance == null) {
			theInstance = new MapperWorkOrderCategoryProperty();
			// Two threads may both build an instance; compareAndSet keeps only the first, and the
			// loser returns that winner so every caller shares one mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, theInstance)) {
				theInstance = ATOMICINSTANCE.get();
			}
		}
		return theInstance;
	}

	/**
	 * {@inheritDoc}
	 * @param argDto
	 */
	public WorkOrderCategoryPropertyId createModelId(WorkOrderCategoryProperty argDto)
			throws Exception {
		// The id holds only the key fields organizationId, categoryId and propertyCode; a null dto
		// throws here, so callers must pass a non-null dto.
		WorkOrderCategoryPropertyId theModelId = new WorkOrderCategoryPropertyId();
		theModelId.setOrganizationId(argDto.getOrganizationId());
		theModelId.setCategoryId(argDto.getCategoryId());
		theModelId.setPropertyCode(argDto.getPropertyCode());

		return theModelId;
	}

	public IWorkOrderCategoryProperty dtoToModel(WorkOrderCategoryProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IWorkOrderCategoryProperty dtoToModel(WorkOrderCategoryProperty argDto,
			IWorkOrderCategoryProperty argModel, WorkOrderCategoryPropertyId argModelId)
			throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IWorkOrderCategoryProperty dtoToModelImpl(WorkOrderCategoryProperty argDto,
			IWorkOrderCategoryProperty argModel, WorkOrderCategoryPropertyId argModelId)
			throws Exception {
		// return null if there is no dto
		if (argDto == null) {
			return null;
		}

		// A caller-supplied id wins over one built from the dto, so a parent mapper can pass the
		// id it already used for lookup.
		WorkOrderCategoryPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if (argModel == null) {
			// Without an existing model, procureModel supplies one for this id before any field is
			// written.
			argModel = procureModel(modelId, IWorkOrderCategoryProperty.class);
		}

		// The superclass runs first, so the field copies below overwrite anything it set on the
		// same DAO fields.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// this cast is ok because we know "this" model
		WorkOrderCategoryPropertyDAO theDao = (WorkOrderCategoryPropertyDAO)((IDataModelImpl)argModel).getDAO();
		//Required attrs are just set, no null check
		// attr organizationId
		theDao.setOrganizationId(argDto.getOrganizationId());
		// attr categoryId
		theDao.setCategoryId(argDto.getCategoryId());
		// attr propertyCode
		theDao.setPropertyCode(argDto.getPropertyCode());

		//Optional attrs
		// attr type
		theDao.setType(argDto.getType());
		// attr stringValue
		theDao.setStringValue(argDto.getStringValue());
		// attr dateValue
		theDao.setDateValue(argDto.getDateValue());
		// attr decimalValue
		theDao.setDecimalValue(argDto.getDecimalValue());

		// The same model instance is returned, whether passed in or procured.
		return argModel;
	}

	public WorkOrderCategoryProperty modelToDto(IWorkOrderCategoryProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	protected WorkOrderCategoryProperty modelToDtoImpl(IWorkOrderCategoryProperty argModel, WorkOrderCategoryProperty argDto)
			throws Exception {
		// return null if there is no model
		if (argModel == null) {
			return null;
		}

		// create new dto if there isn't one
		if (argDto == null) {
			// Passing an existing dto lets the caller fill it in place; every field below is
			// overwritten, including with nulls.
			argDto = new WorkOrderCategoryProperty();
		}

		super.modelToDtoImpl(argModel, argDto);

		// this cast is ok because we know "this" model
		WorkOrderCategoryPropertyDAO theDao = (WorkOrderCategoryPropertyDAO)((IDataModelImpl)argModel).getDAO();

		// attr organizationId
		argDto.setOrganizationId(theDao.getOrganizationId());
		// attr categoryId
		argDto.setCategoryId(theDao.getCategoryId());
		// attr propertyCode
		argDto.setPropertyCode(theDao.getPropertyCode());
		// attr type
		argDto.setType(theDao.getType());
		// attr stringValue
		argDto.setStringValue(theDao.getStringValue());
		// attr dateValue
		argDto.setDateValue(theDao.getDateValue());
		// attr decimalValue
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}
}

package dtv.xst.cleandtomapper.itm;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import dtv.xst.cleandto.cwo.Task;
import dtv.xst.cleandto.itm.Item;
import dtv.xst.cleandto.itm.NonPhysicalItem;
import dtv.xst.cleandto.itm.WarrantyItem;
import dtv.xst.cleandtomapper.RoundTrip;
import dtv.xst.dao.cwo.ITask;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.itm.IWarrantyItem;

import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** MapperItem and MapperNonPhysicalItem hand a subclass's DTO and model on to that subclass's mapper. */
class ItemDispatchTest {

    interface ToModel {
        IItem apply(Item argDto) throws Exception;
    }

    interface ToDto {
        Item apply(IItem argModel) throws Exception;
    }

    static Stream<Arguments> subclasses() {
        ToModel item = d -> MapperItem.getInstance().dtoToModel(d);
        ToDto itemBack = m -> MapperItem.getInstance().modelToDto(m);
        ToModel nonPhysical = d -> MapperNonPhysicalItem.getInstance().dtoToModel((NonPhysicalItem) d);
        ToDto nonPhysicalBack = m -> MapperNonPhysicalItem.getInstance().modelToDto((INonPhysicalItem) m);
        return Stream.of(
                Arguments.of("MapperItem, NonPhysicalItem", item, itemBack, NonPhysicalItem.class, INonPhysicalItem.class),
                Arguments.of("MapperItem, WarrantyItem", item, itemBack, WarrantyItem.class, IWarrantyItem.class),
                Arguments.of("MapperItem, Task", item, itemBack, Task.class, ITask.class),
                Arguments.of("MapperNonPhysicalItem, WarrantyItem", nonPhysical, nonPhysicalBack, WarrantyItem.class,
                        IWarrantyItem.class),
                Arguments.of("MapperNonPhysicalItem, Task", nonPhysical, nonPhysicalBack, Task.class, ITask.class));
    }

    /** The model is the subclass's (DTO to model), and it comes back as the subclass's DTO, every property kept. */
    @ParameterizedTest(name = "{0}")
    @MethodSource("subclasses")
    void theParentMapperHandsTheSubclassOn(String argCase, ToModel argToModel, ToDto argToDto,
            Class<? extends Item> argDtoClass, Class<? extends IItem> argModelInterface) throws Exception {
        Item dto = RoundTrip.fill(argDtoClass);

        IItem model = argToModel.apply(dto);

        assertInstanceOf(argModelInterface, model, argCase);
        RoundTrip.assertSameProperties(dto, argToDto.apply(model), argCase);
    }
}
